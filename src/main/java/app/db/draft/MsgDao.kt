package app.db.draft

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.db.entity.Draft

/**
 * Room DAO for the t_draft table; the calls block, so they belong off the main thread.
 */
@Dao
interface MsgDao {

    @Insert
    fun insert(vararg msg: Draft)

    @Delete
    fun delete(msg: Draft)

    @Update
    fun update(vararg msg: Draft)

    @Query("select * from t_draft")
    fun queryAll(): MutableList<Draft>

    /**
     * Drafts are separated by msgType; an unknown type returns an empty list.
     */
    @Query("select * from t_draft where msgType = :type")
    fun queryByType(type: Int): MutableList<Draft>
}
