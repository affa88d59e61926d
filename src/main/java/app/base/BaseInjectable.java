package app.base;

/**
 * Application-level injection contract combined with the listed interfaces; BaseApplication casts
 * its component to AppInjector.
 */
public abstract class BaseInjectable implements AppInjector,
        h.a.b.b.c.b.c,
        h.a.c.a {

}
