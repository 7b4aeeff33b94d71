// Stand-in for Google Data Transport's CCTDestination (endpoint and API key).
package destination

class ReportDestination(val endpoint: String, val apiKey: String?)
