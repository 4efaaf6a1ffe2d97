/*
 * Converts JSON date strings to Date objects and back for Moshi. It tries a full timestamp pattern
 * in GMT first and falls back to a date-only pattern. Both formatters are instance state that the
 * two methods share, so both methods are synchronized.
 */
package com.lanvoza.mandarinphoneboth.model.restclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateAdapter : JsonAdapter<Date>() {
    private val dateTimeFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    init {
        dateTimeFormat.timeZone = TimeZone.getTimeZone("GMT")
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
    }

    @Synchronized
    override fun fromJson(reader: JsonReader): Date? {
        val json = reader.nextString()
        return try {
            dateTimeFormat.parse(json)
        } catch (e: Exception) {
            // If this date-only parse also fails, its exception reaches the caller of fromJson.
            dateFormat.parse(json)
        }
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: Date?) {
        writer.value(dateTimeFormat.format(value))
    }
}
