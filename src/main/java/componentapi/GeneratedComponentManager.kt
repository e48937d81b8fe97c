package componentapi

/** Hilt's interface of a class that hands out its generated component. */
typealias GeneratedComponentManager<T> = dagger.hilt.internal.GeneratedComponentManager<T>
