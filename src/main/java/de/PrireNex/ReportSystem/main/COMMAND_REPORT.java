/*
 * Lets a sender report an online player with a reason: too few arguments get a usage hint,
 * otherwise the reason is joined, the sender is thanked and warned, and each online holder of
 * report.see is told.
 */
package de.PrireNex.ReportSystem.main;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class COMMAND_REPORT extends Command {

    public COMMAND_REPORT(String name) {
        super(name);
    }

    @Override
    public void execute(CommandSender p, String[] args) {
        // Zero or one argument means the target or the reason is missing, so only the usage line
        // is sent.
        if (args.length == 0) {
          p.sendMessage(new TextComponent("§8[§5ReportSystem§8] §fBitte nutze §e/report §c<Spieler> §e<Grund>"));
        } else if (args.length == 1) {

            p.sendMessage(new TextComponent("§8[§5ReportSystem§8] §fBitte nutze §e/report §c<Spieler> §e<Grund>"));
        } else if (args.length > 1) {
            ProxiedPlayer p2 = ProxyServer.getInstance().getPlayer(args[0]);
            String reason = "";
            for (int i = 1; i < args.length; i++) {
                // Trimming on each pass drops the leading space before the first word, so the
                // arguments Bob spam bots give the reason spam bots.
                reason = (reason + " " + args[i]).trim();
            }


            // Unknown targets and self-reports are ignored without any reply to the sender.
            if (p2 == null || p2.getName().equalsIgnoreCase(p.getName())) {

            } else {
                p.sendMessage("§8[§5ReportSystem§8] §cDu hast den Spieler §e" + p2.getName() + " §cReportet");
                p.sendMessage("§8[§5ReportSystem§8] §2Danke für deinen Report");
                p.sendMessage("§8[§5ReportSystem§8] §4Missbrauch wird mit ban bestaft!");

                // Notify every online player who may see reports
                for (ProxiedPlayer all : ProxyServer.getInstance().getPlayers()) {
                    if (all.hasPermission("report.see")) {
                        all.sendMessage("§8[§5ReportSystem§8] §6Der Spieler §c" + p2.getName() + " §ewurde mit den Grund" + " §c" + reason + " §evon" + p.getName() + "§5Reporet");
                    }
                }
            }
        }
    }
}
