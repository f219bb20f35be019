/*
 * Registers the report command with the proxy's plugin manager on enable, routing it to
 * COMMAND_REPORT.
 */
package de.PrireNex.ReportSystem.main;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class main extends Plugin {

    @Override
    public void onEnable() {
        ProxyServer.getInstance().getPluginManager().registerCommand(this,  new COMMAND_REPORT("report"));
    }
}
