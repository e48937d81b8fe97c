package component

/** Hilt's component manager of a fragment. */
typealias ComponentManager = dagger.hilt.android.internal.managers.FragmentComponentManager
