/*
 * Declares an empty class that adds no fields or methods.
 */
package com.ralrora.yay.bean;

public class PackageCourtDetailEvaluateBean {
}
