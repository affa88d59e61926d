/*
 * Holds one draft as a Room entity, with one column per var in the drafts table. The Int fields
 * default to 0 and the String fields to null until set. Because the class is Serializable, a whole
 * Draft can be put in a Bundle or Intent extra.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A locally saved draft, one row of the drafts table. Fields are public so DraftDaoImpl reads and
 * writes them directly; an id of 0 lets SQLite assign a new one on insert.
 */
@Entity(tableName = "drafts")
class Draft : java.io.Serializable {
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Int = 0

    @JvmField
    var pubType: Int = 0

    @JvmField
    var targetId: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var content: String? = null

    @JvmField
    var anonymousFlag: Int = 0

    @JvmField
    var tagValues: String? = null

    @JvmField
    var tags: String? = null

    @JvmField
    var localImages: String? = null

    @JvmField
    var upImages: String? = null
}
