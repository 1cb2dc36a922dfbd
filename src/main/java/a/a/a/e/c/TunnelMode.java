/*
 * The three tunnel modes; the listed order fixes their ordinals.
 */
package a.a.a.e.c;

public enum TunnelMode {
    CRAWL, STANDING, AMETHYST
}
