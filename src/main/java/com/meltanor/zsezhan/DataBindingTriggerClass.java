/*
 * Declares an empty public class with no fields or methods.
 */
package com.meltanor.zsezhan;

public class DataBindingTriggerClass {
}
