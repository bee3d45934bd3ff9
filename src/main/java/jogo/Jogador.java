/*
 * A keyboard-driven player that moves one grid cell per update and can drop one bomb that later
 * shows an explosion. atualizar reads the keys, moves only into cells the game reports free,
 * places the bomb and counts its timers down. desenhar draws everything and switches the bomb to
 * exploding once its timer runs out, so both must run each tick for the bomb cycle to advance. The
 * pixel position is copied into two labels on every draw.
 */
package jogo;

import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JLabel;

public class Jogador extends Elemento {
  protected int cima;
  protected int baixo;
  protected int direita;
  protected int esquerda;
  protected int atirar;
  private JLabel coordX;
  private JLabel coordY;
  private Image bomba;
  private Image explosao;
  private boolean bombaViva;
  private int tempoDeVidaDaBomba;
  private boolean explodindo;
  private int tempoDeExplosao;
  private int bX;
  private int bY;

  public Jogador(JogoTimer pai, String imagem, String imagemBomba, int mx, int my,
      int teclaCima, int teclaBaixo, int teclaDireita, int teclaEsquerda, int teclaAtirar, JLabel coorX, JLabel coorY) {
    super(pai, imagem, mx, my);
    this.icone = carregarImagem(this.imagemNome);
    this.cima = teclaCima;
    this.baixo = teclaBaixo;
    this.direita = teclaDireita;
    this.esquerda = teclaEsquerda;
    this.atirar = teclaAtirar;
    this.coordX = coorX;
    this.coordY = coorY;
    this.bomba = carregarImagem(imagemBomba);
    this.explosao = carregarImagem("explosao.png");
    this.bombaViva = false;
    this.tempoDeVidaDaBomba = 0;
    this.explodindo = false;
    this.tempoDeExplosao =0;
  }

  public void desenhar(Graphics2D g) {
    if (bombaViva) {
      g.drawImage(bomba, bX, bY, jogo);
      if (this.tempoDeVidaDaBomba<=0) {
        bombaViva= false;
        explodindo = true;
        this.tempoDeExplosao = this.velocidade * 2;
      }

    }
    g.drawImage(icone, posX, posY, jogo);
    if (explodindo) {
      g.drawImage(explosao, bX, bY, jogo);
      if (tempoDeExplosao<=0) {
        explodindo = false;
        tempoDeExplosao= this.velocidade *2;
      }
    }
    atualizaRepresentacaoDasCoordenadasXY();
  }

  /**
   * Only one direction is taken per call, checked in the order up, down, left, right; the target
   * cell and pixel position change together so grid and screen coordinates stay in step.
   */
  public void atualizar() {
    int destinoLin = matLinha;
    int destinoCol = matColuna;
    int destinoX = posX;
    int destinoY = posY;

    // Verificando direcao e calculando movimento 
    if (jogo.framePrincipal.teclado.teclaApertada(cima)) {
      destinoY = posY - this.velocidade;
      destinoLin--;
    } else if (jogo.framePrincipal.teclado.teclaApertada(baixo)) {
      destinoY = posY + this.velocidade;
      destinoLin++;
    } else if (jogo.framePrincipal.teclado.teclaApertada(esquerda)) {
      destinoX = posX - this.velocidade;
      destinoCol--;
    } else if (jogo.framePrincipal.teclado.teclaApertada(direita)) {
      destinoX = posX + this.velocidade;
      destinoCol++;
    }

    // Verificando se o movimento e possivel
    if (jogo.estaLivre(destinoLin, destinoCol)) {
      matLinha = destinoLin;
      matColuna = destinoCol;
      posX = destinoX;
      posY = destinoY;
    }
    
    
    // Pressing fire again restarts the bomb at the current position and cancels any explosion in
    // progress.
    if (jogo.framePrincipal.teclado.teclaApertadaPrimeiraVez(atirar)) {
      bombaViva = true;
      explodindo=false;
      tempoDeExplosao = 0;
      // With a block width of 32 the bomb lasts 160 and loses 10 per update, so it expires after
      // 16 updates; the explosion then gets 64 and ends after 7.
      tempoDeVidaDaBomba = this.velocidade*5;
      bX= posX;
      bY= posY;
    }

    if (bombaViva) {
      tempoDeVidaDaBomba -= 10;
    }
    
    if (explodindo) {
      tempoDeExplosao -= 10;
    }
  }

  public void atualizaRepresentacaoDasCoordenadasXY() {
    this.coordX.setText(posX + "");
    this.coordY.setText(posY + "");
  }
}
