package T2;

/**
 * Supplies a new object on each call of o().
 */
public interface i {
    Object o();
}
