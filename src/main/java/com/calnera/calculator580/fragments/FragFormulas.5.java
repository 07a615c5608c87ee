package com.calnera.calculator580.fragments;
import com.calnera.calculator580.model.ItemFormulas;

import java.util.ArrayList;
import java.util.List;

/**
 * Each private method builds the formula entries for one optics topic as a new list, in the order
 * the entries are added.
 */
public class FragFormulas extends AdsBaseFragment {

  /**
   * Builds three prism entries. Only the first and third carry a formula spec string.
   */
  private List<ItemFormulas> prism(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // The spec holds two formulas separated by '|'. Within each, '_' splits the
             // expression, the symbol it yields, and that formula's inputs: A = r1+r2, then D =
             // i1+i2-A.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("prism_1","A: apex angle, D: deviation angle, i\u2081: angle of incidence, i\u2082: angle of emergent ray"),
         "5Quang06.png", "r1+r2_A_r1_r2|i1+i2-A_D_i1_i2_A",
         "optics prism a: apex angle d: deviation i\u2081: of incidence i\u2082: emergent ray optik prisma scheitelwinkel abweichungswinkel einfallswinkel winkel optica angulo vertice desviacion incidencia del rayo emergente direccion desviada optique prisme au sommet deviation i\u2081\u00a0: d'incident i\u2082\u00a0: rayon emergeant angulo apice desvio incidencia do raio \u043e\u043f\u0442\u0438\u043a\u0430 \u043f\u0440\u0438\u0437\u043c\u0430 \u0443\u0433\u043e\u043b \u043f\u0440\u0438 \u0432\u0435\u0440\u0448\u0438\u043d\u0435 \u0443\u0433\u043e\u043b \u043e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u0438\u044f \u043f\u0430\u0434\u0435\u043d\u0438\u044f \u0432\u044b\u0445\u043e\u0434\u044f\u0449\u0435\u0433\u043e \u043b\u0443\u0447\u0430 prizma tepe a\u00e7\u0131s\u0131 sapma geli\u015f \u00e7\u0131kan \u0131\u015f\u0131n quang hoc lang kinh goc chiet quang lech cua tia sang va lo khoi lang kinh toi"
     );
         // The list keeps the reference it was given, so pointing item at a new object below
         // leaves this entry unchanged.
         list.add(item);
         
     
             // This entry uses the three-argument form with no spec, so the last string is the
             // keyword text.
             item =new ItemFormulas(getTextInFormulas("prism_2","- Condition to have refractive ray"),
         "5Quang07.png",
         "quang hoc lang kinh dieu kien de co tia khuc xa optics prism - condition to have refractive ray optik prisma kondition, um brechungsstrahl zu haben optica condicion para tener rayos refraccion optique prisme pour avoir rayon refracte condi\u00e7oes haja raios refrac\u00e7ao \u043e\u043f\u0442\u0438\u043a\u0430 \u043f\u0440\u0438\u0437\u043c\u0430 \u0443\u0441\u043b\u043e\u0432\u0438\u0435 \u043d\u0430\u043b\u0438\u0447\u0438\u044f \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u043d\u043e\u0433\u043e \u043b\u0443\u0447\u0430 prizma refraktif \u0131\u015f\u0131n olmas\u0131 durumu"
     );
         list.add(item);
         
     
             // D = 2×i - A. For example, i = 40 and A = 60 give D = 20.
             item =new ItemFormulas(getTextInFormulas("prism_3","- When angle of incidence is minimum"),
         "5Quang08.png", "2\u00d7i-A_D_i_A",
         "optics prism - when angle of incidence minimum optik prisma wenn der einfallswinkel minimal ist optica cuando angulo incidencia es minimo optique prisme lorsque l'angle d'incidence est au quando angulo incidencia e \u043e\u043f\u0442\u0438\u043a\u0430 \u043f\u0440\u0438\u0437\u043c\u0430 \u043a\u043e\u0433\u0434\u0430 \u0443\u0433\u043e\u043b \u043f\u0430\u0434\u0435\u043d\u0438\u044f \u043c\u0438\u043d\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439 prizma geli\u015f a\u00e7\u0131s\u0131 az ise quang hoc lang kinh khi tia sang co goc lech nho nhat"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * A single entry with no formula spec, only caption, image and keywords.
  */
 private List<ItemFormulas> total_reflection_phenomenon(){
     List<ItemFormulas>list = new ArrayList<>();
     
             ItemFormulas item =new ItemFormulas(getTextInFormulas("total_reflection_phenomenon_1","There is no refracted ray if"),
         "5Quang05.png",
         "quang hoc hien tuong phan xa toan khong co tia khuc neu optics total reflection phenomenon there is refracted ray if optik totalreflexion ph\u00e4nomen es gibt keine gebrochene strahl, wenn optica fenomeno de no hay rayo refractado si optique phenomene relexion il n'y pas rayon reflexao nao raio refratado se \u043e\u043f\u0442\u0438\u043a\u0430 \u044f\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u043e\u043b\u043d\u043e\u0433\u043e \u043e\u0442\u0440\u0430\u0436\u0435\u043d\u0438\u044f \u043d\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442 \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u043d\u043e\u0433\u043e \u043b\u0443\u0447\u0430, \u0435\u0441\u043b\u0438 toplam yans\u0131ma fenomeni hi\u00e7bir k\u0131r\u0131lan \u0131\u015f\u0131n yoktur e\u011fer"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * Neither refraction entry carries a formula spec.
  */
 private List<ItemFormulas> law_of_refraction(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // The first getTextInFormulas argument is the lookup key and the second is the
             // English wording for it. Key suffixes count up from 1 within each topic.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("law_of_refraction_1","n\u2081: refractive index of the medium 1,n\u2082: refractive index of the medium 2, i:  angle of incidence, r: angle of refraction,n\u2082\u2081: absolute index of refraction"),
         "5Quang03.png",
         "quang hoc dinh luat khuc xa anh sang n\u2081: chiet suat cua moi truong toi,n\u2082: xa, i: goc r: xa,n\u2082\u2081: tuyet doi optics law of refraction refractive index the medium 1,n\u2082: 2, angle incidence, refraction,n\u2082\u2081: absolute optik brechungsgesetz brechungsindex des mediums einfallswinkel, brechungswinkel, optica ley refraccion indice refraccion del medio angulo incidencia, refraccion, absoluto optique loi n\u2081\u00a0: indice du milieu n\u2082\u00a0: i\u00a0: d'incidence, r\u00a0: n\u2082\u2081\u00a0: lei da refra\u00e7ao refra\u00e7ao meio angulo refra\u00e7ao, \u043e\u043f\u0442\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u0435\u043b\u044c \u0441\u0440\u0435\u0434\u044b \u0443\u0433\u043e\u043b \u043f\u0430\u0434\u0435\u043d\u0438\u044f, \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u0438\u044f, \u0430\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u044b\u0439 k\u0131r\u0131lma kanunu ortam 1'in k\u0131r\u0131lma indeksi, 2'nin \u00e7arpma a\u00e7\u0131s\u0131, mutlak endeksi"
     );
         list.add(item);
         
     
             item =new ItemFormulas(getTextInFormulas("law_of_refraction_2","If medium 1 is vacuum"),
         "5Quang04.png",
         " quang hoc dinh luat khuc xa anh sang neu moi truong 1 la chan khong optics law of refraction if medium is vacuum optik brechungsgesetz wenn medium ist vakuum optica ley de refraccion si el medio vacio optique loi le milieu est vide lei da refra\u00e7ao se meio vacuo \u043e\u043f\u0442\u0438\u043a\u0430 \u0437\u0430\u043a\u043e\u043d \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u0435\u0441\u043b\u0438 \u0441\u0440\u0435\u0434\u0430 - \u0432\u0430\u043a\u0443\u0443\u043c k\u0131r\u0131lma kanunu ortam \u200b\u200bvakum ise"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * A single entry whose spec gives the photon energy ε in two ways.
  */
 private List<ItemFormulas> einstein_equation_about_photoelectric_effect(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // ε = h×f, and ε = W + <1⩓2>×m×(v0)⪵2⪶. Here <a⩓b> is written for a over b and ⪵2⪶
             // for the power 2, as in every spec in this file.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("einstein_equation_about_photoelectric_effect_1","m: mass of photoelectron (kg), v0: maximum velocity of photoelectron (m/s)"),
         "5Quang22.png", "h\u00d7f_\u03b5_h_f|W+<1\u2a532>\u00d7m\u00d7(v0)\u2ab52\u2ab6_\u03b5_W_m_v0",
         "  optics einstein's equation about photoelectric effect m: mass of photoelectron (kg) v_o: maximum velocity (m/s) optik einstein-gleichung \u00fcber photoelektrischen effekt masse der photoelektronen maximale geschwindigkeit optica ecuacion sobre efecto fotoelectrico masa fotoelectrones velocidad maxima optique equation d'einstein a propos l'effet photoelectrique masse d'un photon v_o\u00a0: vitesse a equa\u00e7ao efeito fotoeletrico massa fotoeletroes velocidade \u043e\u043f\u0442\u0438\u043a\u0430 \u0443\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u044d\u0439\u043d\u0448\u0442\u0435\u0439\u043d\u0430 \u043e \u0444\u043e\u0442\u043e\u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u043e\u043c \u044d\u0444\u0444\u0435\u043a\u0442\u0435 \u043c\u0430\u0441\u0441\u0430 \u0444\u043e\u0442\u043e\u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u0430 (\u043a\u0433) \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430\u044f \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c (\u043c/\u0441) einstein'\u0131n fotoelektrik etkisi denklemi fotoelektron k\u00fctlesi fotoelektronun maksimum h\u0131z\u0131 quang hoc phuong trinh anh-stanh ve hien tuong quang dien khoi luong cua van toc ban dau cuc dai"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * The key used below is "condition_11", which does not follow the method-name pattern of the
  * other keys. Renaming this method leaves the key as it is.
  */
 private List<ItemFormulas> condition_to_have_photoelectric_effect(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // λ0 = h×c / W, with h, c and W as the inputs listed after the result symbol.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("condition_11","\u03bb: wavelength of the shinning light , \u03bb_o: photoelectric limit, W: emitted work (J)"),
         "5Quang21.png", "<h\u00d7c\u2a53W>_\u03bb0_h_c_W",
         "  optics condition to have photoelectric effect \u03bb: wavelength of the shinning light  \u03bb_o: limit w: emitted work (j) optik zustand des photoelektrischen effekts haben wellenl\u00e4nge blitzendes licht grenze gestrahlt arbeit optica condicion para efecto fotoelectrico longitud onda la luz resplandeciente limite fotoelectrico trabajo generado optique condition pour avoir un effet photoelectrique longueur d'onde lumiere scintillante \u03bb_o\u00a0: limite photoelectrique w\u00a0: travail emis condi\u00e7oes haja efeito fotoeletrico comprimento incidente fotoeletrico trabalho emitido \u043e\u043f\u0442\u0438\u043a\u0430 \u0443\u0441\u043b\u043e\u0432\u0438\u0435 \u043d\u0430\u043b\u0438\u0447\u0438\u044f \u0444\u043e\u0442\u043e\u044d\u043b\u0435\u043a\u0442\u0440\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u044d\u0444\u0444\u0435\u043a\u0442 \u0434\u043b\u0438\u043d\u0430 \u0432\u043e\u043b\u043d\u044b \u0438\u0437\u043b\u0443\u0447\u0430\u0435\u043c\u043e\u0433\u043e \u0441\u0432\u0435\u0442\u0430 \u043f\u0440\u0435\u0434\u0435\u043b (\u043a\u0440\u0430\u0441\u043d\u0430\u044f \u0433\u0440\u0430\u043d\u0438\u0446\u0430 \u0444\u043e\u0442\u043e\u044d\u0444\u0444\u0435\u043a\u0442\u0430) \u0438\u0437\u043b\u0443\u0447\u0430\u0435\u043c\u0430\u044f \u0440\u0430\u0431\u043e\u0442\u0430 fotoelektrik bir etkiye sahip olma durumu yay\u0131lan \u0131\u015f\u0131\u011f\u0131n dalga boyu fotoelektrik limiti emilen i\u015f quang hoc dieu kien de co hien tuong quang dien buoc song cua anh sang chieu vao \u03bb_oo: gioi han dien cong thoat"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * This entry's caption lists four symbols but gives no formula spec.
  */
 private List<ItemFormulas> photon_energy(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // The English text uses U+21AF in "Planck↯s" where the keywords use a plain
             // apostrophe, so the two strings do not match character for character.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("photon_energy_1","h: Planck\u21afs constant, f: frequency (Hz), \u03bb: wavelength (m), c: speed of light"),
         "5Quang20.png",
         "quang hoc nang luong photon h: hang so planck, f: tan cua anh sang chieu vao (hz), \u03bb: buoc song (m), c: van toc optics energy planck's constant, frequency wavelength speed of light optik photonenergie planck-konstante, frequenz wellenl\u00e4nge lichtgeschwindigkeit optica energia fotonica constante de frecuencia longitud onda velocidad luz optique d'energie f\u00a0: frequence \u03bb\u00a0: longueur d'onde c\u00a0: vitesse lumiere do fotao constante frequencia comprimento velocidade \u043e\u043f\u0442\u0438\u043a\u0430 \u044d\u043d\u0435\u0440\u0433\u0438\u044f \u0444\u043e\u0442\u043e\u043d\u043e\u0432 \u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u0430\u044f \u043f\u043b\u0430\u043d\u043a\u0430, \u0447\u0430\u0441\u0442\u043e\u0442\u0430 (\u0433\u0446), \u0434\u043b\u0438\u043d\u0430 \u0432\u043e\u043b\u043d\u044b (\u043c), \u0441: \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0441\u0432\u0435\u0442\u0430 foton enerjisi sabiti, frekans dalga boyu \u0131\u015f\u0131k h\u0131z\u0131"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * One entry that gives the lens power D from either the focal length or the lens shape.
  */
 private List<ItemFormulas> power_of_the_lens(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // D = 1/f, and D = (n-1)×(1/R₁ + 1/R₂). For example, n = 1.5 and R₁ = R₂ = 0.2 give D
             // = 0.5×10 = 5, which matches f = 0.2 in the first formula.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("power_of_the_lens_1","n: refractive index of the lens material, R\u2081: radius of curvature of the lens surface closest to the light source, R\u2082: radius of curvature of the lens surface farthest from the light source"),
         "5Quang12.png", "<1\u2a53f>_D_f|(n-1)\u00d7(<1\u2a53R\u2081>+<1\u2a53R\u2082>)_D_n_R\u2081_R\u2082",
         "  optics power of the lens n: refractive index material r\u2081: radius curvature surface closest to light source r\u2082: farthest from optik kraft der linse brechungsindex des linsenmaterials radius kr\u00fcmmung oberfl\u00e4che am n\u00e4chsten an lichtquelle weitesten von optica potencia la lente indice refraccion del lente radio curvatura superficie mas cercano fuente luz alejada optique puissance lentilles indice refraction lentilles r\u2081\u00a0: rayon courbature plus proche a lumiere r\u2082\u00a0: eloignee potencia refrac\u00e7ao do raio superficie mais proxima fonte distante partir \u043e\u043f\u0442\u0438\u043a\u0430 \u0441\u0438\u043b\u0430 \u043b\u0438\u043d\u0437 \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u0435\u043b\u044c \u043f\u0440\u0435\u043b\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u0430 \u043b\u0438\u043d\u0437 \u0440\u0430\u0434\u0438\u0443\u0441 \u043a\u0440\u0438\u0432\u0438\u0437\u043d\u044b \u043f\u043e\u0432\u0435\u0440\u0445\u043d\u043e\u0441\u0442\u0438 \u043b\u0438\u043d\u0437\u044b \u0431\u043b\u0438\u0436\u0430\u0439\u0448\u0435\u0439 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0443 \u0441\u0432\u0435\u0442\u0430 \u0434\u0430\u043b\u044c\u043d\u0435\u0439 \u043e\u0442 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0430 lensin g\u00fcc\u00fc materyalinin refraktif indeksi \u0131\u015f\u0131k kayna\u011f\u0131na yak\u0131n olan y\u00fczeyinin e\u011frilik yar\u0131\u00e7ap\u0131 kayna\u011f\u0131ndan uzak quang hoc do tu chiet suat ti doi cua vat lieu lam thau kinh voi moi truong xung quanh r\u2081 ban cong cac mat"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * One entry with three alternative formulas, all yielding the same symbol k.
  */
 private List<ItemFormulas> magnification_factor(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // k = hi/ho, k = -d'/d, k = f/(f-d). With d = 30, d' = 60, f = 20: -60/30 = -2 and
             // 20/(20-30) = -2, so the last two agree.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("magnification_factor_1","h_I: image height, h_O: object height"),
         "5Quang11.png", "<hi\u2a53ho>_k_hi_ho|-<d'\u2a53d>_k_d'_d|<f\u2a53f-d>_k_f_d",
         "  optics magnification factor h_i: image height h_o: object optik vergr\u00f6\u00dferungsfaktor bildh\u00f6he objekth\u00f6he optica factor de magnificacion altura la imagen del objeto optique facteur dagrandissement h_i\u00a0: hauteur d'image h_o\u00a0: d'objet fator amplia\u00e7ao imagem do \u043e\u043f\u0442\u0438\u043a\u0430 \u043a\u043e\u044d\u0444\u0444\u0438\u0446\u0438\u0435\u043d\u0442 \u0443\u0432\u0435\u043b\u0438\u0447\u0435\u043d\u0438\u044f \u0432\u044b\u0441\u043e\u0442\u0430 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f \u043e\u0431\u044a\u0435\u043a\u0442\u0430 b\u00fcy\u00fctme fakt\u00f6r\u00fc g\u00f6r\u00fcnt\u00fc y\u00fcksekli\u011fi nesne quang hoc do phong dai do cao cua anh vat"
     );
         list.add(item);
         
     
     return list;
 }
 
 
 /**
  * One entry whose two formulas solve the thin-lens relation for f and for d.
  */
 private List<ItemFormulas> thin_lens(){
     List<ItemFormulas>list = new ArrayList<>();
     
             // The English text writes &gt; and &lt; as entities, while the keyword string uses
             // plain > and <. The two strings are not interchangeable. f = d'×d/(d'+d): d = 30, d'
             // = 60 gives 1800/90 = 20. Then d = d'×f/(d'-f) = 1200/40 = 30 returns the starting
             // value.
             ItemFormulas item =new ItemFormulas(getTextInFormulas("thin_lens_1","f: focal length (converging lens f&gt;0; diverging lens f&lt;0), d: object distance from lens center, d\u2032: image distance from lens center"),
         "5Quang10.png", "<d'\u00d7d\u2a53d'+d>_f_d'_d|<d'\u00d7f\u2a53d'-f>_d_d'_f",
         "  optics thin lens f: focal length (converging f>0; diverging f<0) d: object distance from center d\u2032: image optik d\u00fcnne linsen f: brennweite (konvergierenden len f>0; divergier objektabstand von der objektivmitte d': bildabstand optica lente delgado distancia (convergiendo lente divergentes del objeto desde centro objetivo la imagen optique lentilles fines longueur focale (lentille convergeante f>0\u00a0; divergeante d\u00a0: l'objet du centre lentilles d'\u00a0: l'image fina distancia (convergentes lente imagem ao \u043e\u043f\u0442\u0438\u043a\u0430 \u0442\u043e\u043d\u043a\u0438\u0435 \u043b\u0438\u043d\u0437\u044b \u0444\u043e\u043a\u0443\u0441\u043d\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 (\u0441\u043e\u0431\u0438\u0440\u0430\u044e\u0449\u0438\u0435 \u0440\u0430\u0441\u0441\u0435\u0438\u0432\u0430\u044e\u0449\u0438\u0435 \u0434\u043e \u043e\u0431\u044a\u0435\u043a\u0442\u0430 \u043e\u0442 \u0446\u0435\u043d\u0442\u0440\u0430 \u043b\u0438\u043d\u0437\u044b \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f i\u0307nce lens odak uzakl\u0131\u011f\u0131 (yak\u0131nsak uzaksak merkezine nesne mesafesi merkezinden g\u00f6r\u00fcnt\u00fc quang hoc thau kinh mong tieu cu cua thau kinh (tk hoi tu phan ki f< 0) khoang cach tu vat den anh"
     );
         list.add(item);
         
     
     return list;
 }

}
