// Stand-in for ARCore's UnavailableException: AR can't run on this device as it is.
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
}
