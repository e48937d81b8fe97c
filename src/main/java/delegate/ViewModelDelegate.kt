package delegate

/** The lazy view model a screen reads through a store, a factory and creation extras. */
typealias ViewModelDelegate<VM> = androidx.lifecycle.ViewModelLazy<VM>
