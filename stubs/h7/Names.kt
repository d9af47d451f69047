// Stand-in names of the UMP consent SDK that PolicyConsentAction uses for the stand-ins in common:
// l0_2 the consent information, l_2 the form manager.
package h7

typealias l0_2 = common.ConsentInfo
typealias l_2 = common.FormLoader
