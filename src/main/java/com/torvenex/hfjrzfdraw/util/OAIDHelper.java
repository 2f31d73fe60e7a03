package com.torvenex.hfjrzfdraw.util;

/**
 * Stands for the MSA OAID helper (the MSA SDK cannot be had here); the tree only declares a field of
 * it. The OAID it would store is read through SPUtils.getOaid() and stays empty.
 */
public class OAIDHelper {
}
