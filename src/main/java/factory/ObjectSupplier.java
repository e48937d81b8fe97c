/*
 * One abstract method, so a lambda or constructor reference can implement it.
 */
package factory;

/**
 * Supplies a new object on each call of newObject().
 */
public interface ObjectSupplier {
    Object newObject();
}
