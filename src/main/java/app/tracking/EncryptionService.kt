package app.tracking

/**
 * Encrypts what the session stores on the device (PIN-protected credentials).
 */
class EncryptionService
