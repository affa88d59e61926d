package app.db.draft

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.db.entity.Draft

/**
 * Room DAO for the drafts table; the calls block, so they belong off the main thread.
 */
@Dao
interface MsgDao {

    @Insert
    fun insert(vararg msg: Draft)

    @Delete
    fun delete(msg: Draft)

    @Update
    fun update(vararg msg: Draft)

    @Query("select * from drafts")
    fun queryAll(): MutableList<Draft>

    /**
     * Drafts are separated by pubType; an unknown type returns an empty list.
     */
    @Query("select * from drafts where pubType = :type")
    fun queryByType(type: Int): MutableList<Draft>
}
