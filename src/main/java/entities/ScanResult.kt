package entities

/** The export code's name for the stored scan, model.ScanResult. */
typealias ScanResult = model.ScanResult
