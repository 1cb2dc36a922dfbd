package a.a.a.e.c;

public enum NodeQ {
    CRAWL, STANDING, AMETHYST
}
