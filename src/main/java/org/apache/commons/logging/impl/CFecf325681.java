/*
 * Declares an empty public class; Java supplies its default public no-argument constructor.
 */
package org.apache.commons.logging.impl;

public class CFecf325681 {}
