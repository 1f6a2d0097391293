package com.google.android.datatransport.cct;

/**
 * Stand-in for the datatransport library's CctBackendFactory (com.google.android.datatransport:
 * transport-backend-cct, not served here): the factory class that the backend registry names in
 * its metadata and makes by its no-argument constructor. The backend it makes is not called.
 */
public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
