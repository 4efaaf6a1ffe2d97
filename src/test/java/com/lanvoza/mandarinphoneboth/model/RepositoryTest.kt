package com.lanvoza.mandarinphoneboth.model

import com.lanvoza.mandarinphoneboth.model.entities.MandarinPhoneBoothRequest
import com.lanvoza.mandarinphoneboth.model.repositories.BaseDatasource
import com.lanvoza.mandarinphoneboth.model.repositories.DataSourceTypeCompact
import com.lanvoza.mandarinphoneboth.model.repositories.MandarinPhoneRepository
import com.lanvoza.mandarinphoneboth.model.repositories.RepositoryFactoryImpl
import com.lanvoza.mandarinphoneboth.model.restclient.ApiManager
import com.lanvoza.mandarinphoneboth.model.restclient.DateAdapter
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    @Test
    fun phoneBoothGivesBackWhatTheHostAnswered() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"status":false,"message":"unknown agent"}"""))
        server.start()
        val response = MandarinPhoneRepository(RepositoryFactoryImpl())
                .phoneBooth("localhost:${server.port}", MandarinPhoneBoothRequest("incoming", "555-0100", "agent7"))
                .blockingGet()
        server.shutdown()
        assertEquals(false, response.status)
        assertEquals("unknown agent", response.message)
    }

    @Test
    fun dataSourceLookupGivesApiManagerForRestOnly() {
        assertSame(ApiManager, RepositoryFactoryImpl().getDataSource(DataSourceTypeCompact.REST))
        val other = object : BaseDatasource {}
        assertThrows(IllegalArgumentException::class.java) { RepositoryFactoryImpl().getDataSource(other.javaClass) }
    }

    @Test
    fun dateAdapterReadsBothFormatsAsUtcAndWritesTheFirst() {
        val adapter = DateAdapter()
        assertEquals(Date(1_577_934_245_000), adapter.fromJson("\"2020-01-02T03:04:05Z\""))
        assertEquals(Date(1_577_923_200_000), adapter.fromJson("\"2020-01-02\""))
        assertEquals("\"2020-01-02T03:04:05Z\"", adapter.toJson(Date(1_577_934_245_000)))
    }
}
