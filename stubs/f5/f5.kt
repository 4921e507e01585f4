// Bridge: f5.c_2 is androidx.sqlite.SQLiteStatement; S() is step().
package f5

import androidx.sqlite.SQLiteStatement

typealias c_2 = SQLiteStatement

fun SQLiteStatement.S(): Boolean = step()
