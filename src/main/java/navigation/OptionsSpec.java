/*
 * Mutable builder state: popUpToId and both animations start at -1, and all the flags start false
 * until the options block sets them.
 */
package navigation;

/**
 * What a navigation options block sets: launch single top, restore state, the destination to pop
 * up to and whether its state is saved, and the enter and exit animations (-1 for none).
 */
public final class OptionsSpec {
    public boolean singleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean saveState;
    public final Anim anim = new Anim();

    public static final class Anim {
        public int enter = -1;
        public int exit = -1;
    }
}
