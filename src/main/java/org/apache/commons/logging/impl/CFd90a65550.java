/*
 * Declares an empty public class whose only member is an explicit public no-argument constructor.
 */
package org.apache.commons.logging.impl;

public class CFd90a65550 {
    public CFd90a65550() {
    }
}
