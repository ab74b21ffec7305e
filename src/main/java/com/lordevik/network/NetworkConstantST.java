/*
 * Holds the default gateway address used when no base URL is given.
 */
package com.lordevik.network;

public class NetworkConstantST {

    public static final String BASE_URL = "https://www.gateway.example/";
}
