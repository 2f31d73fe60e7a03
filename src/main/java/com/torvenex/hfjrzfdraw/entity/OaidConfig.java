package com.torvenex.hfjrzfdraw.entity;

/**
 * The data of an OaidConfigResult; nothing reads its members.
 */
public class OaidConfig {
}
