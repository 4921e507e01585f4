package app.mocktests

/** The mock-test summaries AccessUtils checks locks against: the bundled manifest. */
typealias MockTestLocks = mocktest.MockTestAssets
