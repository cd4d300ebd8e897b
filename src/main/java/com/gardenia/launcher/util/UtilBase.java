/*
 * An empty abstract class with no fields or methods for subclasses to inherit.
 */
package com.gardenia.launcher.util;

public abstract class UtilBase {}
