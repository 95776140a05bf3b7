/*
 * Builds the network layer: a default OkHttp client and a Retrofit instance over it, which
 * converts JSON with Moshi's Kotlin reflection adapter and returns Deferred results through the
 * coroutine adapter.
 */
package com.app.freeway_lojista.config

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The server's address is a setting: the system property freeway.api.url, or this machine.
 */
const val BASE_URL_PROPERTY = "freeway.api.url"

fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

/**
 * Retrofit rejects a base URL whose path lacks a trailing slash, so a property value must end in
 * one.
 */
fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
    .client(okHttpClient)
    .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .build()
