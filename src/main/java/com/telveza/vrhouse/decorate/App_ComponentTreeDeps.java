/*
 * Declares an empty final class with no fields or methods.
 */
package com.telveza.vrhouse.decorate;

public final class App_ComponentTreeDeps {
}
