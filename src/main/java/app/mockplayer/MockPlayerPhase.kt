package app.mockplayer

/** The mock-test player's phases; MockEnumMappings relies on these ordinals. */
enum class MockPlayerPhase { LOADING, TAKING, RESULTS, REVIEW, ERROR }
