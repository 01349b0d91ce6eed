/*
 * Mutable holder of an IP string, port, data string and a separate length.
 */
package com.galvera.vpn.udp;

public class UdpMessageObj {

    public String ip;
    public int port;
    public String data;
    public int dataLen;

}
