package androidx.room

/**
 * Goes through [steps] in order and runs the matching action for each one, passing its index.
 */
class s1_2(

    val steps: Array<z_2>,

    val handler: t1_2,

    val context: i1_2,

) : suspend (a5.c_2) -> Unit {

    override suspend fun invoke(connection: a5.c_2) {

        // The index each action receives is the step's position in steps. Reordering the array
        // changes those indices.
        steps.forEachIndexed { index, stage ->

            when (stage.ordinal) {

                0 -> {}

                1 -> t1_2.c(handler, context, index)

                2 -> t1_2.d(handler, context, index)

                else -> throw NoWhenBranchMatchedException()

            }

        }

    }

}
