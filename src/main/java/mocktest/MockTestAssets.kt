package mocktest

import com.ixsanor.journey.domain.models.MockExamType
import com.ixsanor.journey.domain.models.MockTest
import com.ixsanor.journey.domain.models.MockTestSummary
import kotlinx.serialization.builtins.ListSerializer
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

    val summaries: List<MockTestSummary> by lazy {
        json.decodeFromString(ListSerializer(MockTestSummary.serializer()), readResource("/mocktest_manifest.json"))
    }

    val freeTests: List<MockTest> by lazy {
        json.decodeFromString(ListSerializer(MockTest.serializer()), readResource("/mocktest_free.json"))
    }

    fun testsFor(examType: MockExamType): List<MockTestSummary> = summaries.filter { it.examType == examType }
}
