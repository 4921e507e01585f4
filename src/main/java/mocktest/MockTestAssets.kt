package mocktest

import com.ixsanor.journey.core.navigation.LazyValueProvider
import com.ixsanor.journey.domain.models.MockExamType
import com.ixsanor.journey.domain.models.MockTest
import com.ixsanor.journey.domain.models.MockTestSummary
import kotlinx.serialization.json.Json

/**
 * The bundled mock tests: the manifest of every test (free or not) and the free tests themselves,
 * each parsed once from the class path on first use.
 */
object MockTestAssets {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun readResource(path: String): String =
        (MockTestAssets::class.java.getResourceAsStream(path) ?: error("Missing bundled resource $path \u2014 run the KJ-01 seed exporter."))
            .bufferedReader(Charsets.UTF_8).use { it.readText() }

    /** Parsed by LazyValueProvider kind 24. */
    @Suppress("UNCHECKED_CAST")
    val summaries: List<MockTestSummary> by lazy { LazyValueProvider(24).invoke() as List<MockTestSummary> }

    /** Parsed by LazyValueProvider kind 25. */
    @Suppress("UNCHECKED_CAST")
    val freeTests: List<MockTest> by lazy { LazyValueProvider(25).invoke() as List<MockTest> }

    fun testsFor(examType: MockExamType): List<MockTestSummary> = summaries.filter { it.examType == examType }
}
