/*
 * Declares an empty type that carries no fields or behavior.
 */
package com.peldebex.fitnessmember.bean;

public class Message {
}
