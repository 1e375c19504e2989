/*
 * Declares no fields or methods, so it carries no data.
 */
package com.velviza.app.model.startline;

public class StarlineResponse {
}
