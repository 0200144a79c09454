/*
 * Declares an empty public class with no fields or methods.
 */
package com.telveza.vrhouse.decorate;

public class DataBindingInfo {
}
