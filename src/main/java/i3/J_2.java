package i3;

/**
 * Provider of one value, a_4().
 */
public interface J_2 {
    Object a_4();
}
