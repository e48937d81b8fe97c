package fragment.compat;

import components.FragmentHost;

import fragmentfix.FragmentComponent;

import flags.FlagDefaults;
import flags.FlagIterator;
import flags.FlagRegistry;

import android.content.Context;

import locator.ComponentLocator;

public
abstract class FragmentContextFix {
  /**
   * getClass() on the located component throws if it is null, and the cast throws if it is not a
   * FragmentHost.
   */
  public static boolean isFragmentGetContextFixBound(Context context) {
    ((FragmentHost) (FragmentComponent) ComponentLocator.get(context, FragmentComponent.class)).getClass();
    int defaultValue = FlagDefaults.value;
    FlagRegistry registry = FlagRegistry.INSTANCE;
    // More than one bound value is an error.
    if (registry.count > 1) {
      throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    }
    // With no binding the fix counts as enabled; otherwise the single bound Boolean decides.
    if (registry.isEmpty()) {
      return true;
    }
    return (Boolean) ((FlagIterator) registry.iterator()).next();
  }
}
