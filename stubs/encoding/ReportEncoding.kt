// Stand-in for Google Data Transport's Encoding (a named payload encoding such as "json").
package encoding

class ReportEncoding(val name: String)
