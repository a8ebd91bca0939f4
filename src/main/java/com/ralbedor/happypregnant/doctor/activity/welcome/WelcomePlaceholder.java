/*
 * An empty class with no fields or methods, so nothing here runs.
 */
package com.ralbedor.happypregnant.doctor.activity.welcome;

public class WelcomePlaceholder {
}
