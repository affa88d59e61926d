package app.base;

/**
 * Abstract holder type that only combines the listed interfaces; it declares no members of its
 * own.
 */
public abstract class BaseHolder implements h.a.b.a.b,
        h.a.b.b.c.a.a_2,
        h.a.c.a{}
