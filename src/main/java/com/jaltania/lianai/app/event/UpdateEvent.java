/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.jaltania.lianai.app.event;

public class UpdateEvent {
}
