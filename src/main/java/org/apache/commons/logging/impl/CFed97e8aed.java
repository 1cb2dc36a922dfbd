/*
 * Declares an empty public class with an explicit public constructor that does nothing.
 */
package org.apache.commons.logging.impl;

public class CFed97e8aed {

    public CFed97e8aed() {
    }

}
