/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixraria.crm;

public class DataBindingInfo {
}
