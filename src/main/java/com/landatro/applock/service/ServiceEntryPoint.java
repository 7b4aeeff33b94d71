/*
 * Empty type that AppCheckService's Hilt component is cast to during onCreate.
 */
package com.landatro.applock.service;

public interface ServiceEntryPoint {
}
