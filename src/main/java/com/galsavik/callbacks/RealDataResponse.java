/*
 * Declares no methods, so implementing it requires no code at all.
 */
package com.galsavik.callbacks;

public interface RealDataResponse {

}
