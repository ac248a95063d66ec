/*
 * Empty class that declares only its name and package.
 */
package com.zalvarex.yixingetc;

public class DataBindingInfo {
}
