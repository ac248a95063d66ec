/*
 * Declares an empty bean with no fields, constructors or methods.
 */
package com.zalvarex.common.bean;

public class ToDoBean {
}
