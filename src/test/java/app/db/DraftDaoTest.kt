/*
 * Each test builds the app's AppDatabase for Robolectric's application and empties it. Every DAO
 * call then runs on one background thread through onIo, which blocks the test until the block
 * returns. A failing assertion inside onIo still fails the test, because Future.get rethrows it
 * wrapped in an ExecutionException.
 */
package app.db

import app.db.entity.Draft
import app.di.AppDatabaseHolder
import com.garnorix.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/**
 * Round trip through the hand-written AppDatabase_Impl and DraftDaoImpl on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner::class)
class DraftDaoTest {
    private lateinit var db: AppDatabase

    // Room rejects database access on the main thread, and the test runs on Robolectric's main thread.
    private val io = Executors.newSingleThreadExecutor()

    /**
     * Future.get blocks, so the test thread waits for the block's result or its failure.
     */
    private fun <T> onIo(block: () -> T): T = io.submit<T> { block() }.get()

    @Before
    fun setUp() {
        db = AppDatabaseHolder.buildDatabase(RuntimeEnvironment.getApplication())
        // Clearing first keeps rows left by an earlier test out of the sizes asserted below.
        onIo { db.clearAllTables() }
    }

    @After
    fun tearDown() {
        db.close()
        io.shutdown()
    }

    /**
     * targetId is derived from the type, e.g. type 2 gives "t2". upImages is left unset, so it
     * reads back null.
     */
    private fun draft(type: Int, title: String) = Draft().apply {
        pubType = type
        targetId = "t$type"
        this.title = title
        content = "content of $title"
        anonymousFlag = 1
        tagValues = "v1,v2"
        tags = "1,2"
        localImages = "/sdcard/a.jpg"
    }

    @Test
    fun insertQueryUpdateDelete() = onIo {
        val dao = db.msgDao()
        dao.insert(draft(1, "question"), draft(2, "topic"))

        val all = dao.queryAll()
        assertEquals(2, all.size)
        val byType = dao.queryByType(2)
        assertEquals(1, byType.size)
        val topic = byType[0]
        assertEquals("topic", topic.title)
        assertEquals("t2", topic.targetId)
        assertEquals(1, topic.anonymousFlag)
        assertEquals("1,2", topic.tags)
        assertNull(topic.upImages)

        topic.title = "topic edited"
        topic.upImages = "http://img/1.jpg"
        // The row to update is chosen by the entity's id, which the re-query below compares.
        dao.update(topic)
        val edited = dao.queryByType(2).single()
        assertEquals(topic.id, edited.id)
        assertEquals("topic edited", edited.title)
        assertEquals("http://img/1.jpg", edited.upImages)

        // Deletes by the entity read back from the database, since that one carries the stored id.
        dao.delete(dao.queryByType(1).single())
        assertEquals(0, dao.queryByType(1).size)
        // Only the edited topic remains, so the delete removed just the type-1 row.
        assertEquals(listOf("topic edited"), dao.queryAll().map { it.title })
    }
}
