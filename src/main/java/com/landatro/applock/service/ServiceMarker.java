/*
 * Empty interface with no methods; it contributes only its type.
 */
package com.landatro.applock.service;

public interface ServiceMarker {
}
